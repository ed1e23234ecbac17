/*
 * Feeds an ExpandableListView from two structures that must agree. titles fixes the number and
 * order of groups, and each title is the key to its topic list in the map. Every child lookup goes
 * through the title, so getChildrenCount and getChild throw NullPointerException for a title with
 * no map entry. Views are reused when offered, and only their text is replaced.
 */
package com.velderex.plusacademy;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import java.util.List;
import java.util.Map;

/**
 * Expandable list of a course's syllabus: the chapter titles are the groups, in their order, and
 * the map gives each title's topics as its children.
 */
public class ListAdapter extends BaseExpandableListAdapter {

    private Context context;
    private List<String> titles;
    /**
     * Keyed by the exact strings in titles. An empty list gives a chapter that expands to nothing.
     */
    private Map<String, List<String>> topics;

    public ListAdapter(Context context, List<String> titles, Map<String, List<String>> topics) {
        this.context = context;
        this.titles = titles;
        this.topics = topics;
    }

    @Override
    public int getGroupCount() {
        return titles.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return topics.get(titles.get(groupPosition)).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return titles.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return topics.get(titles.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids repeat across groups (the first topic of every chapter is 0), so an id alone
        // does not identify a row; with hasStableIds false the list does not treat ids as lasting.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.syllabus_group, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.syllabus_group_title)).setText((String) getGroup(groupPosition));
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.syllabus_child, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.syllabus_child_topic)).setText((String) getChild(groupPosition, childPosition));
        return convertView;
    }

    /**
     * Returning true lets taps on topic rows reach a child click listener.
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
