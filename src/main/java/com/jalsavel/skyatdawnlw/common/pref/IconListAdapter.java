/*
 * Backs the dialog of an IconListPreference by reading that preference's parallel arrays directly:
 * entryNames gives the row count and labels, iconResIds and entryValues are read at the same
 * position, and selectedIndex marks the checked row. A tap offers the value to the preference's
 * change listener, records index and value only if it is accepted, and closes the dialog either
 * way.
 */
package com.jalsavel.skyatdawnlw.common.pref;

import android.content.Context;
import android.preference.Preference;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;
import android.widget.ImageView;

import com.jalsavel.skyatdawnlw.R;

/**
 * Rows of the IconListPreference dialog: each entry with its icon, the chosen one checked. A tap
 * saves the entry's value and closes the dialog.
 */
public class IconListAdapter extends BaseAdapter {

    private final IconListPreference preference;
    private final Context context;

    public IconListAdapter(IconListPreference preference, Context context) {
        this.preference = preference;
        this.context = context;
    }

    @Override
    public int getCount() {
        // iconResIds and entryValues must be at least this long, or getView fails on the last
        // rows.
        return preference.entryNames.length;
    }

    @Override
    public Object getItem(int position) {
        return preference.entryNames[position];
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they do not stay stable if the entries change.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView
                : preference.inflater.inflate(R.layout.icon_list_item, parent, false);
        ((ImageView) row.findViewById(R.id.icon)).setImageDrawable(
                context.getResources().getDrawable(preference.iconResIds[position], null));
        CheckedTextView entry = (CheckedTextView) row.findViewById(R.id.entry);
        entry.setText(preference.entryNames[position]);
        entry.setChecked(position == preference.selectedIndex);
        // Set on every call, since a recycled row still holds the listener bound to its earlier
        // position.
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String value = preference.entryValues[position].toString();
                // As the framework's callChangeListener, which is not visible here.
                Preference.OnPreferenceChangeListener listener =
                        preference.getOnPreferenceChangeListener();
                // A null listener accepts the value; a false answer leaves the stored value and
                // the checked row as they were.
                if (listener == null || listener.onPreferenceChange(preference, value)) {
                    preference.selectedIndex = position;
                    preference.setValue(value);
                }
                preference.getDialog().dismiss();
            }
        });
        return row;
    }
}
