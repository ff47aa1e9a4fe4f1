/*
 * A list preference whose choice dialog can show one icon per entry. The constructor reads an
 * array resource of drawables into resource ids. Each time the dialog opens, the entry arrays are
 * fetched and length-checked, and the persisted value is matched to an index. An IconListAdapter
 * is then attached in place of the standard list. Only when icons exist do getEntry and getValue
 * answer from that cached index.
 */
package com.jalsavel.skyatdawnlw.common.pref;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.preference.ListPreference;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.jalsavel.skyatdawnlw.R;

public class IconListPreference extends ListPreference {

    /**
     * Kept from the constructor so the adapter is built with the same context.
     */
    private Context adapterContext;
    CharSequence[] entryValues;
    CharSequence[] entryNames;
    int[] iconResIds;

    /* Array index of the selected entry */
    int selectedIndex;
    LayoutInflater inflater;

    @Override
    public CharSequence getEntry() {
        // With entries A, B, C, values a, b, c and persisted "b", opening the dialog sets
        // selectedIndex to 1, so this returns "B" and getValue returns "b". Before any match, the
        // index is -1 and the ListPreference answers instead.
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

        if (entryNames.length != entryValues.length) {
            throw new IllegalStateException(
                    "ListPreference requires an entries array and an entryValues "
                            + "array which are both the same length");
        }

        // Icons are optional; when present, an array of 3 entries needs exactly 3 icons, or
        // opening the dialog throws.
        if (iconResIds != null && entryNames.length != iconResIds.length) {
            throw new IllegalStateException(
                    "IconListPreference requires the icons entries array be the same "
                            + "length than entries or null");
        }

        final IconListAdapter adapter = new IconListAdapter(this, adapterContext);

        if (iconResIds != null) {
            // Reads the stored value with an empty-string default and scans for its first equal
            // entry value; on no match the index keeps its previous value.
            final String value = getPersistedString("");
            for (int i = 0; i < entryValues.length; i++) {
                if (value.equals(entryValues[i])) {
                    selectedIndex = i;
                    break;
                }
            }

            // A null click listener is passed to the builder; without icons the adapter is built
            // but never attached, and the stock list stays.
            builder.setAdapter(adapter, null);
        }
    }

    public IconListPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        adapterContext = context;
        inflater = LayoutInflater.from(context);
        // -1 means no index is cached yet.
        selectedIndex = -1;

        // The attribute names an array of drawables, one per entry.
        final TypedArray sa = context.obtainStyledAttributes(attrs, R.styleable.IconListPreference);
        // A resource id of 0 means the attribute is absent, so iconResIds stays null and the
        // dialog behaves as a plain list.
        final int iconsId = sa.getResourceId(R.styleable.IconListPreference_entryIcons, 0);
        sa.recycle();
        if (iconsId != 0) {
            final TypedArray icons = context.getResources().obtainTypedArray(iconsId);
            iconResIds = new int[icons.length()];
            for (int i = 0; i < iconResIds.length; i++) {
                // Each slot is the drawable's resource id, or 0 where the array item is not a
                // resource.
                iconResIds[i] = icons.getResourceId(i, 0);
            }
            icons.recycle();
        }
    }
}
