package torroto.app.internetgratis4g.favorite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * The Class DatabaseHandler is a database class which initializes de database.
 */
public class DatabaseHandler extends SQLiteOpenHelper {

	/** The key id. */
	private static final String KEY_ID = "id";
	
	/** The recipe list id. */
	private static final String RECIPELIST_ID = "recipeid";

	// Database Version
	/** The Constant DATABASE_VERSION. */
	private static final int DATABASE_VERSION = 1;

	// Database Name
	/** The Constant DATABASE_NAME. */
	private static final String DATABASE_NAME = "AddtoFav";

	// Favorites table name
	/** The Constant TABLE_NAME. */
	private static final String TABLE_NAME = "Favorite";

	// Favorites Table Columns names
	/** The recipe description recipe name. */
	private static final String RECIPE_DESCRIPTION_RECIPE_NAME = "imagename";
	
	/** The Constant RECIPENAME. */
	private static final String RECIPENAME = "recipename";	
	
	/** The recipe description recipe image. */
	private static final String RECIPE_DESCRIPTION_RECIPE_IMAGE = "imagerecipe";

	/**
	 * Instantiates a new database handler.
	 * 
	 * @param context
	 */
	public DatabaseHandler(Context context)
    {
        // Opens or creates the "AddtoFav" database at version 1; raising DATABASE_VERSION makes
        // onUpgrade run.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }
    
    /* (non-Javadoc)
 * @see android.database.sqlite.SQLiteOpenHelper#onCreate(android.database.sqlite.SQLiteDatabase)
 */
@Override
public void onCreate(SQLiteDatabase db) {
        // This column order fixes the cursor indexes the readers use: 0 id, 1 imagename, 2
        // imagerecipe, 3 recipeid, 4 recipename. Reordering the columns breaks getAllData and
        // getFavRow.
        String CREATE_CONTACTS_TABLE = "CREATE TABLE " + TABLE_NAME + "("
                + KEY_ID + " INTEGER PRIMARY KEY,"
                
                + RECIPE_DESCRIPTION_RECIPE_NAME + " TEXT,"         
                + RECIPE_DESCRIPTION_RECIPE_IMAGE + " TEXT,"
                + RECIPELIST_ID + " TEXT,"
                + RECIPENAME + " TEXT"
                + ")";
        db.execSQL(CREATE_CONTACTS_TABLE);
    }
    
    /* (non-Javadoc)
 * @see android.database.sqlite.SQLiteOpenHelper#onUpgrade(android.database.sqlite.SQLiteDatabase, int, int)
 */
@Override
public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        // Drop older table if existed
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
 
        // Create tables again
        onCreate(db);
    }
    
    
    
    
    /**
     * Adds the to favorite.
     *
     * @param pj the pj
     */
    public void AddtoFavorite(Pojo pj) {      
        // recipeid has no unique constraint, so adding the same item twice stores two rows. The id
        // is assigned by SQLite because it is the INTEGER PRIMARY KEY.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(RECIPE_DESCRIPTION_RECIPE_NAME, pj.getRecipeDisName());
        values.put(RECIPE_DESCRIPTION_RECIPE_IMAGE, pj.getRecipeImage());       
        values.put(RECIPELIST_ID, pj.getRecipelistId());
        values.put(RECIPENAME, pj.getRecipename());
        // Inserting Row
        db.insert(TABLE_NAME, null, values);
        db.close(); // Closing database connection
    }
    /**
     * Gets the data from Database.
     *
     * @return the all data
     */
	public List<Pojo> getAllData() {
        // An empty table gives an empty list, never null.
        List<Pojo> dataList = new ArrayList<Pojo>();
        // Select All Query
        String selectQuery = "SELECT  * FROM " + TABLE_NAME;
 
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
 
        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
            	Pojo contact = new Pojo();
                // Index 0 is the integer primary key, read as text and parsed back to an int.
                contact.setId(Integer.parseInt(cursor.getString(0)));
                contact.setRecipeDisName(cursor.getString(1));
                contact.setRecipeImage(cursor.getString(2));
                contact.setRecipelistId(cursor.getString(3));
                contact.setRecipename(cursor.getString(4));

                // Adding contact to list
                dataList.add(contact);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return dataList;
    }
         
    /**
     * Gets the row from Database.
     *
     * @param id the id
     * @return the fav row
     */
    public List<Pojo> getFavRow(String id) {
        // Returns every row whose recipeid matches, or an empty list when none do.
        List<Pojo> dataList = new ArrayList<Pojo>();
        // Select matching rows
      String selectQuery = "SELECT  * FROM " + TABLE_NAME + " WHERE " + RECIPELIST_ID + "=?";        
        SQLiteDatabase db = this.getWritableDatabase();
        // The id is bound as a parameter, so it is compared as text without quoting.
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(id)});
 
        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
            	Pojo contact = new Pojo();
                contact.setId(Integer.parseInt(cursor.getString(0)));
                contact.setRecipeDisName(cursor.getString(1));
                contact.setRecipeImage(cursor.getString(2));
                contact.setRecipelistId(cursor.getString(3));
                contact.setRecipename(cursor.getString(4));

                // Adding contact to list
                dataList.add(contact);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return dataList;
    }

	/**
	 * Removes the particular row from Database.
	 *
	 * @param contact the contact
	 */
	public void RemoveFav(Pojo contact) {     
        SQLiteDatabase db = this.getWritableDatabase();
        // Deletes every row with this recipeid, including duplicates. Only getRecipelistId is
        // read, so a Pojo built from the id alone is enough.
        db.delete(TABLE_NAME, RECIPELIST_ID + " = ?",
                new String[]{
        		String.valueOf(contact.getRecipelistId())                
                });
        Log.e("its Time to delete", String.valueOf(contact.getRecipelistId()));
        db.close(); // Closing database connection
	}
	
	/**
	 * Enum singleton that keeps one open database handle for the process.
	 */
	public enum DatabaseManager {
	    INSTANCE;

	    DatabaseHandler  dbHelper;
	    private SQLiteDatabase db;
	    private boolean isDbClosed=true;
	    public void  init(Context context) {
	    	
	    	// A new helper is built on every call, but the database is opened only while the flag
	    	// says it is closed.
	    	dbHelper= new DatabaseHandler(context);
	if(isDbClosed){
	    	isDbClosed=false;
	        db=dbHelper.getWritableDatabase();
	}


	    }
	    
	    public boolean isDatabaseClosed(){
	    	return isDbClosed;
	    	}
	    
	    public void closeDatabase(){
	    			
	    	// Skips closing twice or closing before init; the flag is reset so a later init
	    	// reopens.
	    	if(!isDbClosed&&db!=null){
	    		isDbClosed=true;
	    	db.close();
	    	dbHelper.close();}
	    	}
	  
	}
	
}
