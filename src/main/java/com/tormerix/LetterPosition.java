package com.tormerix;

/**
 * A letter of the word and the board cell, row and column, that holds it.
 */
public class LetterPosition {
	private int row;
	private int col;
	private char letter;

	/**
	 * The values are kept as given; nothing checks them against the board size.
	 */
	public LetterPosition(int row, int col, char letter) {
		this.row = row;
		this.col = col;
		this.letter = letter;
	}

	public int getRow() {
		return row;
	}

	public int getCol() {
		return col;
	}

	public char getLetter() {
		return letter;
	}
}
