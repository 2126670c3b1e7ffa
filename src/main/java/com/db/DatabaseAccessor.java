/*
 * Keeps one shared SQLite connection in static fields and runs the game's queries and updates on
 * the word list table, where each row holds a category, a word or quote, an author, an image and a
 * found flag. initDB must run before any other method, since they all read rdb or wdb directly,
 * and closeDB releases them so that initDB can open them again. The query and update methods catch
 * their own exceptions, print them and fall back to a default result rather than throwing. For the
 * "Word in quotes" category, getWordList hands the stored quote to BigSentence, which blanks out a
 * random word in it.
 */
package com.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.tormerix.BigSentence;
import com.tormerix.LevelItem;
import com.tormerix.Quote;
import com.tormerix.Word;

import java.util.ArrayList;
import java.util.List;

public class DatabaseAccessor {
	/**
	 * The null check on this field, together with wdb, is what decides whether initDB opens the
	 * database again.
	 */
	public static DataBaseHelper myDbHelper= null;
	/**
	 * wdb serves nearly every query and update here; rdb is read only by isTableExists.
	 */
	public static SQLiteDatabase wdb = null,rdb =null;
	/**
	 * Used in the SQL built by createTables, addWord and the update methods; the other queries
	 * write "wordlist" literally.
	 */
	private static String tblName = "wordlist";
	
	/**
	 * Only the first call that opens the database does anything. Later calls ignore their Context
	 * until closeDB sets the helper back to null.
	 */
	public synchronized static final void initDB(Context mContext)throws Exception  {
		// Reopens when either field is null, so a half-initialised state is rebuilt from a fresh
		// helper.
		if (myDbHelper==null || wdb==null) {
			myDbHelper = new DataBaseHelper(mContext);	
			myDbHelper.openDataBase();
			rdb = myDbHelper.getReadableDatabase();			
			wdb = myDbHelper.getWritableDatabase();			
		}
	}

	public synchronized static final void closeDB() {
		// After this, all three fields are null, so later calls fail inside their try blocks and
		// return their defaults until initDB runs again.
		if (myDbHelper!=null) {
			myDbHelper.close();
			rdb.close();
			wdb.close();
			myDbHelper = null;
			rdb = null;
			wdb = null;
		}
	}
	
	/**
	 * COUNT(*) always yields one row, so the loop reads once; a table named "wordlist" that exists
	 * gives a count of 1 and a result of true.
	 */
	public final static boolean isTableExists(String tbl){
		boolean ret = false;
		try{			
			String qry = "SELECT COUNT(*) FROM sqlite_master WHERE (type='table') AND (name=?)ORDER BY name;";
			Cursor c = rdb.rawQuery(qry, new String[]{String.valueOf(tbl)});
			while (c.moveToNext()) {
				int len =Integer.parseInt(c.getString(0));
				if (len>0)
					ret = true;
			}
			c.close();		
        }catch(Exception se){
           se.printStackTrace();
        }
		return ret;
		
	}
	
	/**
	 * create the need table to store the wordlist,will check if not exists
	 */
	public final static void createTables(){
		try{	
			// The check and the "if not exists" clause both guard against creating the table
			// twice.
			if (!isTableExists(tblName))
				wdb.execSQL("create table if not exists "+tblName+" (id INTEGER primary key autoincrement," +
						"category text not null,quote text DEFAULT '',author text DEFAULT '',word text DEFAULT ''," +
						"image text DEFAULT '',found INTEGER DEFAULT 0 " +
						")");
			
			
		}catch(Exception se){
			se.printStackTrace();
		}
	}
	
	/**
	 * Only category and word are set, so quote, author and image take '' and found takes 0; an
	 * insert that fails returns false.
	 */
	public static boolean addWord(String cata,String word){
		boolean ret = false;
		try{
			ContentValues initialValues = new ContentValues();						
			initialValues.put("category", cata);
			initialValues.put("word", word);
			wdb.insertOrThrow(tblName, null, initialValues);			
			ret = true;
		}catch(Exception se){
			se.printStackTrace();	
		}
		return ret;		
	}
	
	public static boolean updateFoundById(int id){
		// Starts as true, so a call that matches no row (num 0) still reports success; only an
		// exception gives false.
		boolean ret = true;
		
		try{			
			ContentValues newValues = new ContentValues();	
			newValues.put("found", 1);			
			Log.i("DREG", "ID ="+id);
			long num = wdb.update(tblName, newValues, "id = "+id, null);
			Log.i("DREG", "Update ="+num);
		}catch(Exception se){
			se.printStackTrace();
			ret = false;
		}
		return ret;		
	}
	
	public static boolean updateFoundByWord(String word){
		boolean ret = true;
		
		try{			
			ContentValues newValues = new ContentValues();	
			newValues.put("found", 1);					
			// The match ignores case and category, so "apple" sets found on every "APPLE" row in
			// any category.
			long num = wdb.update(tblName, newValues, "word = ? COLLATE NOCASE", new String[]{String.valueOf(word)});
			Log.i("DREG", "Update ="+num);
		}catch(Exception se){
			se.printStackTrace();
			ret = false;
		}
		return ret;		
	}
	
	public static boolean resetAllFound(){
		boolean ret = false;
		
		try{			
			ContentValues newValues = new ContentValues();	
			newValues.put("found", 0);					
			// A null where clause updates every row, clearing progress in all categories.
			long num = wdb.update(tblName, newValues, null, null);
			Log.i("DREG", "Update ="+num);
			ret = true;
		}catch(Exception se){
			se.printStackTrace();			
		}
		return ret;		
	}
	
	/**
	 * count the catalog products that are in stock
	 * @return number of products with qty above zero
	 */
	public static int getNumOfProduct(){
		int ret = 0;
		String[] sel = null;
		try{		
			// Counts the rows whose ProductName is not null; if the query fails, 0 is returned.
			String qry ="Select COUNT(ProductName) as num from catalog where qty>0";
			Cursor c = wdb.rawQuery(qry, sel);						
			while (c.moveToNext()) {				
				ret = Integer.parseInt(c.getString(0));
			}
			c.close();		
	    }catch(Exception se){
	       se.printStackTrace();
	    }
		return ret;		
	}
		
	public static boolean isWordInDB(String cata, String word){
		boolean ret =false;
		int result = 0;
		String[] sel = new String[]{String.valueOf(cata), String.valueOf(word)};		
		try{		
			// NOCASE applies only to the word comparison, so the category must match exactly.
			String qry = "SELECT COUNT(*) FROM wordlist where category=? and word=? COLLATE NOCASE";
			Cursor c = wdb.rawQuery(qry, sel);						
			while (c.moveToNext()) {
				result = c.getInt(0);				
			}
			c.close();		
	    }catch(Exception se){
	       se.printStackTrace();
	    }
		if (result>0)
			ret =true;
		return ret;		
	}
	
	public static boolean isAllWordFound(String cata){
		boolean ret =false;
		int result = 0;
		String[] sel = new String[]{String.valueOf(cata)};		
		try{		
			// Counts the unfound words, so the result is also true for a category with no rows, or
			// when the query fails and result stays 0.
			String qry = "SELECT COUNT(*) FROM wordlist where category=? and found=0";
			Cursor c = wdb.rawQuery(qry, sel);						
			while (c.moveToNext()) {
				result = c.getInt(0);
				Log.i("DREG","Result ="+result);
			}
			c.close();		
	    }catch(Exception se){
	       se.printStackTrace();
	    }
		if (result ==0)
			ret =true;
		return ret;		
	}
		
	/**
	 * return the next order number, one above the max of the productOrder table
	 * @return next order number
	 */
	public static int getMaxOrder(){
		int ret = 0;
		try{
			String[] sel = null;		
			// MAX over an empty table yields NULL, which makes parseInt throw; the inner catch
			// leaves ret at 0, so the method returns 1, and a maximum of 7 gives 8.
			String qry = "SELECT MAX(orderNo) FROM productOrder";
			Cursor c = wdb.rawQuery(qry, sel);						
			while (c.moveToNext()) {
				try{
					ret = Integer.parseInt(c.getString(0));
				}catch (Exception e){
						e.printStackTrace();
				}	
			}
			c.close();	
		}catch (Exception e){
				e.printStackTrace();
		}	
			
		return ret+1; //return next ordder nuber to add into table
	}
	
	
	public static List<String> getCategoryList(){
		List<String> ret = null;
		String[] sel = null;
		String qry = "SELECT distinct category from wordlist order by id";
		try{
			// The list is created before the query runs, so a failure returns an empty or partial
			// list, not null.
			ret = new ArrayList<String>();
			Cursor c = wdb.rawQuery(qry, sel);	
			while (c.moveToNext()) {
				String item = c.getString(0);
				ret.add(item);				
			}
			c.close();
		}catch (Exception e){
				e.printStackTrace();
		}
		return ret;
	}
	
	public static List<Word> getWordList(String cata){
		List<Word> ret = null;
		String[] sel = new String[]{String.valueOf(cata)};
		Cursor c = null;
		try{			
			// Only unfound rows are read, and the columns are taken by index in the order set by
			// createTables: id, category, quote, author, word, image, found.
			String qry = "SELECT *from wordlist where category=? and found=0 order by id";
			ret = new ArrayList<Word>();
			c = wdb.rawQuery(qry, sel);	
			while (c.moveToNext()) {
				Word item = new Word();
				item.setId(c.getInt(0));
				item.setCategory(c.getString(1));										
				// The category comparison ignores case; in this branch a random word is picked on
				// each call, so the same row can produce a different blank and answer every time.
				if (!cata.equalsIgnoreCase("Word in quotes")){
					item.setQuote(c.getString(2));
					item.setWord(c.getString(4).toUpperCase());
					item.setWordLength(c.getString(4).length());
				}
				else{
					BigSentence bigSen = new BigSentence(c.getString(2));
					Quote quote = bigSen.getQuote();
					item.setQuote(quote.getSentence());
					item.setWord(quote.getWord().toUpperCase());
					item.setWordLength(quote.getWord().length());					
				}
				item.setAuthor(c.getString(3));		
				item.setImage(c.getString(5));
				item.setFound(c.getInt(6));				
				ret.add(item);				
			}
		}catch (Exception e){
				e.printStackTrace();
		}finally{
			// The cursor is closed even after a failure, and the items read up to that point are
			// still returned.
			if (c != null)
				c.close();
		}
		return ret;
	}
	
	public static LevelItem getLevelInfo(String cata){
		LevelItem ret = null;
		String[] sel = new String[]{String.valueOf(cata)};
		// Without GROUP BY this aggregate returns a single row even when nothing matches, so ret
		// is null only when the query fails.
		String qry = "SELECT distinct category,count(word),sum(found) from wordlist where category=? order by id";
		try{
			List<String> list = new ArrayList<String>();
			Cursor c = wdb.rawQuery(qry, sel);	
			while (c.moveToNext()) {					
				ret = new LevelItem();
				ret.setLevelName(c.getString(0));
				ret.setWordsTotal(c.getInt(1));	
				ret.setWordsCompleted(c.getInt(2));
			}
			c.close();
		}catch (Exception e){
				e.printStackTrace();
		}
		return ret;
	}
	
				
	/**
	 * delete a client item from db 
	 */
	public static boolean deleteClient(String clientID){
		boolean res = true;
		try {				
			// Returns true even when no row matched the clientID.
			wdb.delete("client", "clientID = ?", new String[]{String.valueOf(clientID)});	
		}catch (Exception e){
		    e.printStackTrace();
		    res = false;
		}
		return res;
	}	
	
	
}
