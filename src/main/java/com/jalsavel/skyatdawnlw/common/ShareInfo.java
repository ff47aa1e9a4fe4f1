package com.jalsavel.skyatdawnlw.common;

/**
 * The information needed to share an app.
 */
public interface ShareInfo extends AppInfo {
}
