package com.tormerix;

/**
 * One row of the word list: the word to trace, its category and, for quotes, the sentence with
 * the word blanked and its author.
 */
public class Word {
	private int id;
	private String category;
	private String quote;
	private String author;
	private String word;
	/**
	 * wordLength is set separately from word; nothing here keeps it equal to word.length().
	 */
	private int wordLength;
	private String image;
	/**
	 * The flag from the word list as an int; the tests mark found words with 1.
	 */
	private int found;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public String getQuote() {
		return quote;
	}

	public void setQuote(String quote) {
		this.quote = quote;
	}

	public String getAuthor() {
		return author;
	}

	public void setAuthor(String author) {
		this.author = author;
	}

	public String getWord() {
		return word;
	}

	public void setWord(String word) {
		this.word = word;
	}

	public int getWordLength() {
		return wordLength;
	}

	public void setWordLength(int wordLength) {
		this.wordLength = wordLength;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public void setFound(int found) {
		this.found = found;
	}
}
