// Stand-in for Google Play games' score result (no games service is reached here; see README).
package com.google.android.gms.games.leaderboard;

/**
 * The outcome of a score submission; nothing here reads it.
 */
public final class SubmitScoreResult {
}
