package com.jalsavel.skyatdawnlw.common.pref;

import android.app.AlertDialog;
import android.content.Context;
import android.preference.ListPreference;
import android.view.LayoutInflater;

/**
 * List preference whose dialog rows come from IconListAdapter when icon resource ids are given.
 */
public class IconListPreference extends ListPreference {

    private Context adapterContext;
    CharSequence[] entryValues;
    CharSequence[] entryNames;
    int[] iconResIds;

    /* Array index of the selected entry */
    int selectedIndex;
    LayoutInflater inflater;

    @Override
    public CharSequence getEntry() {
        // While selectedIndex is -1 the framework's own entry and value are used.
        return selectedIndex != -1 ? entryNames[selectedIndex]
                : super.getEntry().toString();
    }

    @Override
    public String getValue() {
        return selectedIndex != -1 ? entryValues[selectedIndex].toString()
                : super.getValue();
    }

    @Override
    protected void onPrepareDialogBuilder(final AlertDialog.Builder builder) {
        super.onPrepareDialogBuilder(builder);

        entryNames = getEntries();
        entryValues = getEntryValues();

        // Entries and values are matched by index, so differing lengths are rejected before any
        // row is built.
        if (entryNames.length != entryValues.length) {
            throw new IllegalStateException(
                    "ListPreference requires an entries array and an entryValues "
                            + "array which are both the same length");
        }

        // A null icon array is allowed and keeps the plain framework list dialog.
        if (iconResIds != null && entryNames.length != iconResIds.length) {
            throw new IllegalStateException(
                    "IconListPreference requires the icons entries array be the same "
                            + "length than entries or null");
        }

        final IconListAdapter adapter = new IconListAdapter(this, adapterContext);

        // The selected row is found by matching the persisted string against entry values; with no
        // match selectedIndex keeps its previous value.
        if (iconResIds != null) {
            final String key = getPersistedString("");
            for (int i = 0; i < entryValues.length; i++) {
                if (key.equals(entryValues[i])) {
                    selectedIndex = i;
                    break;
                }
            }

            // The null listener leaves row clicks to the adapter.
            builder.setAdapter(adapter, null);
        }
    }

    protected IconListPreference() {
        super(null);
    }
}
