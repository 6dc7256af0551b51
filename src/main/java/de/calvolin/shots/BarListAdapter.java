/*
 * Shows the rows of a cursor as an expandable list in which each row is a group with exactly one
 * child. The group line shows the Name column, and the child shows Address, Zip, City and
 * OpeningHours. Group and child both resolve to the same shared cursor, which getGroup moves to
 * row groupPosition, and the row's _id column serves as both group and child id. Every lookup
 * moves that one cursor, so values must be read right after getGroup or getChild and before the
 * next lookup.
 */
package de.calvolin.shots;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import de.calvolin.R;

// ----------------------------------------------------------------------------

/**
 * Provides a binding from the app location data set to views that are displayed
 * within a ExpandableListView.
 */
public class BarListAdapter extends BaseExpandableListAdapter {

	private Context context;
	
	/**
	 * Must be non-null, because getGroupCount and getGroup call it directly. Its rows must carry
	 * the _id, Name, Address, Zip, City and OpeningHours columns read below.
	 */
	private Cursor cursor;

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return getGroup(groupPosition);
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		// The child shares its group's id, and with one child per group the ids stay unique as
		// long as the _id values do.
		return getGroupId(groupPosition);
	}

	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
		if (convertView == null) {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.bar_expandable_list_child, null);
		}

		TextView addressView = (TextView) convertView.findViewById(R.id.barAddress);
		TextView zipView = (TextView) convertView.findViewById(R.id.barZip);
		TextView cityView = (TextView) convertView.findViewById(R.id.barCity);
		TextView openingHoursView = (TextView) convertView.findViewById(R.id.barOpeningHours);
		
		// The child is the same cursor as the group, moved to the group's row, so the address data
		// comes from the group's own row.
		Cursor cursor = (Cursor) this.getChild(groupPosition, childPosition);

		if (cursor != null) {
			addressView.setText(cursor.getString(cursor.getColumnIndex("Address")));
			zipView.setText(cursor.getString(cursor.getColumnIndex("Zip")));
			cityView.setText(cursor.getString(cursor.getColumnIndex("City")));
			openingHoursView.setText(cursor.getString(cursor.getColumnIndex("OpeningHours")));
		}
		else {
			convertView = null;
		}

		return convertView;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// Every group expands to a single detail child.
		return 1;
	}

	@Override
	public Object getGroup(int groupPosition) {
		// Move to the cursor position of the group.
		cursor.moveToPosition(groupPosition);
		return cursor != null ? cursor : null;
	}

	@Override
	public int getGroupCount() {
		return cursor.getCount();
	}

	@Override
	public long getGroupId(int groupPosition) {
		Cursor cursor = (Cursor) getGroup(groupPosition);
		// Reads _id after getGroup has positioned the cursor; -1 is returned only when getGroup
		// hands back no cursor.
		return cursor != null ? cursor.getLong(cursor.getColumnIndex("_id")) : -1;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		if (convertView == null) { 
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.bar_expandable_list_item, null);
		}

		TextView textView = (TextView) convertView.findViewById(android.R.id.text1);
		
		// Bind the Name of the location to the view
		Cursor cursor = (Cursor) this.getGroup(groupPosition);
		if (cursor != null) {
			textView.setText(cursor.getString(cursor.getColumnIndex("Name")));
		}
		else {
			convertView = null;
		}
		
		return convertView;
	}

	/**
	 * Constructor
	 * 
	 * @param context
	 * @param cursor
	 */
	public BarListAdapter(Context context, Cursor cursor) {
		super();
		this.context = context;
		this.cursor = cursor;
	}

	@Override
	public boolean hasStableIds() {
		// True because ids come from the _id column rather than from list positions.
		return true;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return false;
	}

}
// ----------------------------------------------------------------------------
