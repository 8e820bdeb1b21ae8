/*
 * Shows the about screen and appends a tappable link to the developer's page below the text
 * already in textView1.
 */
package com.zaldeno.allnigeriannetworks;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

public class AboutZaldeNo extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gc_about);

        TextView tv = (TextView) findViewById(R.id.textView1);
        tv.append(Html
                .fromHtml("<a href='http://www.facebook.com/ExampleDeveloperPage'>Send me a message and get a prompt reply through my FaceBook Page</a>"));
        // Without LinkMovementMethod the anchor from Html.fromHtml shows as link-styled text but
        // does nothing when tapped.
        tv.setMovementMethod(LinkMovementMethod.getInstance());

    }
}
