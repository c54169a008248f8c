// Stand-in for the YouTube Android Player API: the reasons a player can fail to start.
package com.google.android.youtube.player;

/**
 * Only three of the library's failure reasons exist here.
 */
public enum YouTubeInitializationResult {
    SUCCESS, SERVICE_MISSING, INTERNAL_ERROR
}
