/*
 * Pro settings screen that adds nothing to its parent.
 */
package com.jalsavel.skyatdawnlw.pro;

public class GoogleProSettingsActivity extends ProSettingsActivity {}
