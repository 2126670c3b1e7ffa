package com.utils;

/**
 * The class holds only shared constants and no state.
 */
public class Constants {
	/**
	 * The 26 capital letters, which fill the board cells that the word leaves free.
	 */
	public static final char[] letter = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();
}
