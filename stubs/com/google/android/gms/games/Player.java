// Stand-in for Google Play games' player (no games service is reached here; see README).
package com.google.android.gms.games;

/**
 * The signed-in player.
 */
public class Player {
	private final String displayName;

	Player(String displayName) {
		this.displayName = displayName;
	}

	public String getDisplayName() {
		return displayName;
	}
}
