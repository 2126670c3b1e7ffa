package com.tormerix;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Places a word's letters on a square grid. Each letter goes in one of the eight cells around the
 * previous one, and no cell is used twice.
 */
public class Game {
    int maxDim = 10;
    /**
     * Storage is fixed at 10x10, so the constructor's max must be at most 10.
     */
    int[][] adjacentMatrix = new int[maxDim][maxDim];
    int occupied = 1;
    int empty = 0;
    
    int currentDim = 0;
    
    ArrayList<LetterPosition> positionsOfLetters = null;
    
    public Game( int max ){
        currentDim = max;
        positionsOfLetters = new ArrayList<LetterPosition>();
        
        for( int i=0; i<max; i++ )
            for( int j=0; j<max; j++ )
                adjacentMatrix[i][j] = empty; 
    }
    
    public int randInt(int min, int max) {
        // NOTE: Usually this should be a field rather than a method
        // variable so that it is not re-seeded every call.
        Random rand = new Random();
        // Both ends are included: randInt(-1, 1) yields -1, 0 or 1.
        int randomNum = rand.nextInt((max - min) + 1) + min;
        return randomNum;
    }
    
    /*
     * Checks if the parameter specified by d is within the matrix of size currentDim
     */
    private boolean isWithinRange(int d){
    	return( d>=0 && d<currentDim );
    }
    
    /*
     * Checks if there is an unoccupied cell next to the given position
     */
    private boolean doesUnoccupiedAdjacentCellExist( LetterPosition pos, boolean isLastLetter ){
    	
    	// The last letter needs no free neighbour after it, so the check is skipped.
    	if(isLastLetter)
    		return true;
    	
    	int r = pos.getRow();
		int c = pos.getCol();
		
		if( (isWithinRange((r+1)) && isWithinRange((c-1)) && (adjacentMatrix[r+1][c-1] == empty)) ||
	    	(isWithinRange(r-1) && isWithinRange(c-1) && adjacentMatrix[r-1][c-1] == empty) ||
	    	(isWithinRange(r+1) && isWithinRange(c+1) && adjacentMatrix[r+1][c+1] == empty) ||
	    	(isWithinRange(r-1) && isWithinRange(c+1) && adjacentMatrix[r-1][c+1] == empty) ||
	    	(isWithinRange(r) && isWithinRange(c-1) && adjacentMatrix[r][c-1] == empty) ||
	    	(isWithinRange(r) && isWithinRange(c+1) && adjacentMatrix[r][c+1] == empty) ||
	    	(isWithinRange(r-1) && isWithinRange(c) && adjacentMatrix[r-1][c] == empty) ||
	    	(isWithinRange(r+1) && isWithinRange(c) && adjacentMatrix[r+1][c] == empty)	)
		
			return true;
		
		return false;
    }
    
    private boolean isValid( LetterPosition pos, boolean isLastLetter ){
    	
    	// The cell is marked before the neighbour check so it does not count as its own free
    	// neighbour. The mark is undone if no free neighbour remains, which keeps the path able to
    	// grow.
    	if( isWithinRange( pos.getRow() ) && isWithinRange( pos.getCol() ) && adjacentMatrix[pos.getRow()][pos.getCol()] != occupied ){
    		adjacentMatrix[pos.getRow()][pos.getCol()] = occupied;
    		if( !doesUnoccupiedAdjacentCellExist( pos, isLastLetter ) ){
    			adjacentMatrix[pos.getRow()][pos.getCol()] = empty;
    			return false;
    		}
    		
    	}else{
    		return false;
    	}	
    	
    	return true;
    }
    
    private LetterPosition getStartCell( char letter ){
    	LetterPosition pos = null;
    	int row = randInt( 0, currentDim-1 );
    	int col = randInt( 0, currentDim-1 );
    	
    	pos = new LetterPosition( row, col, letter );
    	return pos;
    }
    
    private LetterPosition nextPossibleCell( int currentRow, int currentCol, char letter ){
    	LetterPosition pos = null;
    	// An offset of 0,0 points back at the current cell, which isValid rejects as occupied.
    	int relativeRow = randInt( -1, 1 );
    	int relativeCol = randInt( -1, 1 );
    	
    	pos = new LetterPosition( currentRow + relativeRow, currentCol + relativeCol, letter );
    	return pos;
    }
    	
    public LetterPosition nextCell( LetterPosition position, char letter, boolean isLastLetter ){
    	
    	LetterPosition pos = nextPossibleCell( position.getRow(), position.getCol(), letter );
    	// Keeps drawing random neighbours until one is valid; after 100 draws the path counts as
    	// stuck (every free neighbour is a dead end) and null is returned.
    	int attempts = 0;
    	while( !isValid(pos, isLastLetter) ){
    		if( ++attempts > 100 )
    			return null;
    		pos = nextPossibleCell( position.getRow(), position.getCol(), letter );
    	}
    	
    	return pos; 
    }
    
    /**
     * input must be non-empty. Positions come back in letter order, and repeated calls on one Game
     * add to the same list and grid.
     */
    public ArrayList<LetterPosition> startGame(String input){
    	
    	int first = positionsOfLetters.size();
    	LetterPosition pos = getStartCell(input.charAt(0));
    	// The start cell, like the others, must be free: an earlier word may hold it.
    	while( !isValid(pos, input.length()==1) )
    		pos = getStartCell(input.charAt(0));
    	positionsOfLetters.add(pos);
    	for(int i=1; i<input.length(); i++){
    		pos = nextCell( pos, input.charAt(i), ((i==input.length()-1)?true:false) );
    		if( pos == null ){
    			// Stuck: this word's cells are freed and the word is placed again from a new start.
    			List<LetterPosition> placedOfThisWord = positionsOfLetters.subList(first, positionsOfLetters.size());
    			for( LetterPosition placed : placedOfThisWord )
    				adjacentMatrix[placed.getRow()][placed.getCol()] = empty;
    			placedOfThisWord.clear();
    			return startGame(input);
    		}
    		positionsOfLetters.add(pos);
    	}
    	
    	return positionsOfLetters;
    }
    
}
