/*
 * Checks the word queries against the copied database: found words leave a category's list and
 * count in its level info until a reset, and words match only within their own category.
 */
package com.belnolix.wordbrain;

import com.db.DatabaseAccessor;
import com.tormerix.LevelItem;
import com.tormerix.Word;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class DatabaseAccessorTest extends AppTest {

	@Test
	public void foundWordsLeaveTheListAndCountTowardsTheLevel() throws Exception {
		// Only the launch's side effects are needed here, so the returned activity is dropped.
		startHome();
		List<Word> words = DatabaseAccessor.getWordList("Four Letters");
		assertEquals(5, words.size());
		for (Word word : words)
			assertEquals(word.getWord().toUpperCase(), word.getWord());

		DatabaseAccessor.updateFoundById(words.get(0).getId());
		// A lower-case word still marks the upper-case stored one, so the match is expected to
		// ignore case.
		DatabaseAccessor.updateFoundByWord(words.get(1).getWord().toLowerCase());
		LevelItem level = DatabaseAccessor.getLevelInfo("Four Letters");
		assertEquals(2, level.getWordsCompleted());
		assertEquals(5, level.getWordsTotal());
		// Five words with two found leaves 5 - 2 = 3, so the list holds only words not yet found.
		assertEquals(3, DatabaseAccessor.getWordList("Four Letters").size());
		assertFalse(DatabaseAccessor.isAllWordFound("Four Letters"));

		for (Word word : DatabaseAccessor.getWordList("Four Letters"))
			DatabaseAccessor.updateFoundById(word.getId());
		assertTrue(DatabaseAccessor.isAllWordFound("Four Letters"));

		assertTrue(DatabaseAccessor.resetAllFound());
		assertEquals(0, DatabaseAccessor.getLevelInfo("Four Letters").getWordsCompleted());
	}

	@Test
	public void wordsBelongToTheirOwnCategory() throws Exception {
		startHome();
		String word = DatabaseAccessor.getWordList("Four Letters").get(0).getWord();

		assertTrue(DatabaseAccessor.isWordInDB("Four Letters", word.toLowerCase()));
		// The same word under another category is expected not to match.
		assertFalse(DatabaseAccessor.isWordInDB("Three Letters", word));
		assertFalse(DatabaseAccessor.isWordInDB("Word in quotes", ""));
	}
}
