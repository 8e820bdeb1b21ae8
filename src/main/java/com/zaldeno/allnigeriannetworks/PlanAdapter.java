/*
 * Feeds an expandable list from two structures: groups gives the titles in display order, and
 * childrenByGroup maps each title to a list of plan-name strings. Every child lookup goes title
 * first, then index. Every row is a single TextView inflated from one of the platform's one-line
 * layouts, and it is reused when the list hands back a recycled view.
 */
package com.zaldeno.allnigeriannetworks;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;

/**
 * Shows the plan groups in list order, each with the plan names stored under its title.
 */
class PlanAdapter extends BaseExpandableListAdapter {
    final Context context;
    final List groups;
    final HashMap childrenByGroup;

    PlanAdapter(Context context, List groups, HashMap childrenByGroup) {
        this.context = context;
        this.groups = groups;
        this.childrenByGroup = childrenByGroup;
    }

    /**
     * Precondition: every element of groups must be a key whose value is a List. A missing key
     * gives null here, and the count and child calls then throw.
     */
    private List children(int groupPosition) {
        return (List) childrenByGroup.get(groups.get(groupPosition));
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return children(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return children(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    /**
     * Ids are plain positions, and child ids restart at 0 in every group, so they do not stay
     * stable when the lists change.
     */
    @Override
    public boolean hasStableIds() {
        return false;
    }

    private View row(int layout, Object title, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // attachToRoot is false because the list adds the row itself; the parent only supplies
            // layout parameters.
            convertView = LayoutInflater.from(context).inflate(layout, parent, false);
        }
        ((TextView) convertView).setText((String) title);
        return convertView;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView,
                             ViewGroup parent) {
        return row(android.R.layout.simple_expandable_list_item_1, getGroup(groupPosition),
                convertView, parent);
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild,
                             View convertView, ViewGroup parent) {
        return row(android.R.layout.simple_list_item_1, getChild(groupPosition, childPosition),
                convertView, parent);
    }

    // A child that is not selectable never reaches the list's OnChildClickListener.
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
