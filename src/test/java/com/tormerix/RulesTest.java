/*
 * Checks the game rules over many random rounds: Game puts each letter of a word on a free cell
 * next to the previous letter, and a second word avoids cells already taken. It also checks that
 * BigSentence blanks one whole word, or gives null when no word has letters. Last, NoRepeatRandom
 * gives each value from 3 to 7 once, then -1. assertPath does the shared checking, and its used
 * set carries taken cells from one call to the next.
 */
package com.tormerix;

import com.utils.NoRepeatRandom;

import org.junit.Test;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The rules that the board, the quotes and the word order rest on.
 */
public class RulesTest {

	@Test(timeout = 10000)
	public void gamePlacesEachLetterInAFreeNeighbouringCellOnTheBoard() {
		for (int dimension = 2; dimension <= 4; dimension++) {
			// A word that fills the board often runs into a cell whose free neighbours are dead ends.
			String full = "ABCDEFGHIJKLMNOP".substring(0, dimension * dimension);
			// For dimension 3 the words are "ABCDE" and "ABCDEFGHI", and each is placed fifty
			// times because placement is random.
			for (String word : new String[] { full.substring(0, dimension + 2), full })
				for (int round = 0; round < 50; round++)
					assertPath(word, new Game(dimension).startGame(word), dimension, new HashSet<>());
		}
	}

	@Test(timeout = 10000)
	public void aSecondWordOnTheSameGameTakesOnlyFreeCells() {
		for (int round = 0; round < 50; round++) {
			Game game = new Game(3);
			Set<Integer> used = new HashSet<>();
			assertPath("ABC", game.startGame("ABC"), 3, used);
			// The second list also holds the first word's three cells, so only indices 3 to 5 are
			// checked, against the same used set.
			assertPath("DEF", game.startGame("DEF").subList(3, 6), 3, used);
		}
	}

	private static void assertPath(String word, List<LetterPosition> positions, int dimension, Set<Integer> used) {
		assertEquals(word.length(), positions.size());
		for (int i = 0; i < positions.size(); i++) {
			LetterPosition cell = positions.get(i);
			assertEquals(word.charAt(i), cell.getLetter());
			assertTrue(cell.getRow() >= 0 && cell.getRow() < dimension && cell.getCol() >= 0 && cell.getCol() < dimension);
			// A cell is keyed as row*dimension+col, so row 1, col 2 on a 3x3 board is 5. The add
			// is false when a cell repeats.
			assertTrue(used.add(cell.getRow() * dimension + cell.getCol()));
			if (i > 0) {
				LetterPosition previous = positions.get(i - 1);
				// Diagonal cells count as neighbours: the row and the column may each differ by at
				// most one.
				assertTrue(Math.abs(cell.getRow() - previous.getRow()) <= 1 && Math.abs(cell.getCol() - previous.getCol()) <= 1);
			}
		}
	}

	@Test
	public void bigSentenceBlanksAWholeWordOrGivesNullWithoutLetters() {
		String sentence = "Hi, you there";
		for (int round = 0; round < 30; round++) {
			Quote quote = new BigSentence(sentence).getQuote();
			assertTrue(Set.of("Hi", "you", "there").contains(quote.getWord()));
			// The sentence must come back whole when the blank, with one space on each side, is
			// swapped for the word.
			assertEquals(sentence, quote.getSentence().replace(" _____ ", quote.getWord()));
		}
		assertNull(new BigSentence("12, 34!").getQuote());
	}

	@Test
	public void noRepeatRandomDrawsEachValueOnceThenMinusOne() {
		NoRepeatRandom random = new NoRepeatRandom(3, 7);
		Set<Integer> drawn = new HashSet<>();
		for (int i = 0; i < 5; i++)
			drawn.add(random.getRandom());
		assertEquals(Set.of(3, 4, 5, 6, 7), drawn);
		// With all five values drawn, the next draw gives -1.
		assertEquals(-1, random.getRandom());
	}
}
