/*
 * Lite settings screen that adds nothing to its parent.
 */
package com.jalsavel.skyatdawnlw.lite;

public class GoogleLiteSettingsActivity extends LiteSettingsActivity {}
