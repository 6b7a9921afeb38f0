/*
 * Lists the saved favourites from DatabaseHandler in a grid, shows a placeholder text when there
 * are none, and opens the details screen for a tapped entry. onResume reloads the rows and
 * snapshots them into four index-aligned arrays. The action-bar search filter rebuilds the grid's
 * list from those arrays, so it only sees favourites present at the last resume. Tapping an item
 * passes its id and name to the details screen through static fields in Constantes rather than
 * intent extras.
 */
package torroto.app.internetgratis4g.recipebox;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.actionbarsherlock.widget.SearchView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

import torroto.app.internetgratis4g.R;
import torroto.app.internetgratis4g.adapter.Favourite_Adapter;
import torroto.app.internetgratis4g.favorite.DatabaseHandler;
import torroto.app.internetgratis4g.favorite.Pojo;
import torroto.app.internetgratis4g.util.Constantes;

public class Favourite_Activity extends SherlockActivity {

	GridView grid_fav;
	DatabaseHandler db;
    Favourite_Adapter favo_adapter;

    int textlength = 0;
	ArrayList<String> allListsubId;
	ArrayList<String>allListsubName;
	ArrayList<String> allListsubImage;

    /**
     * Index-aligned snapshots built in onResume: position i in each array describes the same row,
     * and the search filter reads them instead of allData because filtering empties allData.
     */
    String[] allArraysubId;
    String[] allArraysubName;
    String[] allArraysubImage;
    String[] allArrayrecp;

	
	/**
	 * The list the current adapter shows; it is replaced on each resume and emptied and refilled
	 * by the search filter, so item click positions index the filtered entries.
	 */
	List<Pojo> allData;

    ArrayList<String>allListrecp;
    Pojo pojoitem;
	TextView txt_no;
	private AdView mAdView;

	@Override

	protected void onCreate(final Bundle savedInstanceState) {
		// Any exception thrown while building the screen is caught here and its message shown as a
		// long toast.
		try {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.favourite_activity);
		
		mAdView = (AdView) findViewById(R.id.adView);
		mAdView.loadAd(new AdRequest.Builder().build());
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		
		SpannableString s = new SpannableString("Mis Favoritos");

		getSupportActionBar().setTitle(s);
		getSupportActionBar().setBackgroundDrawable(
				new ColorDrawable(Color.parseColor("#d21a1a")));
		db = new DatabaseHandler(getApplicationContext());
		grid_fav = (GridView) findViewById(R.id.grid_fav);
		txt_no = (TextView) findViewById(R.id.textView1);
		allData = db.getAllData();
		
		favo_adapter = new Favourite_Adapter(Favourite_Activity.this,R.layout.favourite_item, allData);

		grid_fav.setAdapter(favo_adapter);
		
		
		// The placeholder is made INVISIBLE, not GONE, so it keeps its layout space while
		// favourites exist.
		if (allData.size() == 0) {
			txt_no.setVisibility(View.VISIBLE);
		} else {
			txt_no.setVisibility(View.INVISIBLE);
		}
		
		grid_fav.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			
		    @Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int position,
					long arg3) {
				
		    	// position indexes allData, which after a search holds only the filtered entries,
		    	// matching what the adapter shows.
		    	pojoitem = allData.get(position);
				// The details screen reads these static fields when it starts, so they must be set
				// before startActivity.
				Constantes.RECIPELIST_ID = pojoitem.getRecipelistId();
				Constantes.RECIPENAME=pojoitem.getRecipename();
				
				Log.e("positition", "" + Constantes.RECIPELIST_ID);

				Intent intentfav = new Intent(getApplicationContext(),
						Recipe_Details_Activity.class);
				startActivity(intentfav);
			
			}
		});
		}
		
		catch (Exception e) {
			Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
		}

	}
	
    @Override
    protected void onResume()
    {
        super.onResume();
        
        Log.e("Name", "Called");
        // Reloads on every resume so favourites added or removed on the details screen appear when
        // returning here.
        allData = db.getAllData();
       
         favo_adapter = new Favourite_Adapter(Favourite_Activity.this,R.layout.favourite_item, allData);

         grid_fav.setAdapter(favo_adapter);
         if (allData.size() == 0) {
 			txt_no.setVisibility(View.VISIBLE);
 		} else {
 			txt_no.setVisibility(View.INVISIBLE);
 		}
         allListsubId=new ArrayList<String>();
         allListsubName=new ArrayList<String>();
         allListsubImage=new ArrayList<String>();
         allListrecp=new ArrayList<String>();

         // The arrays start empty; each toArray call below gets a too-small array and so returns a
         // new one sized to the list, e.g. after the third row each array has length 3.
         allArraysubId = new String[allListsubId.size()];
         allArraysubName   = new String[allListsubName.size()];
         allArraysubImage = new String[allListsubImage.size()];
         allArrayrecp=new String[allListrecp.size()];

         
         for (int j = 0; j < allData.size(); j++) {

 				Pojo objAllBean = allData.get(j);

                 allListsubId.add(objAllBean.getRecipelistId());
                 allArraysubId = allListsubId.toArray(allArraysubId);
 				allListsubName.add(objAllBean.getRecipename());
                 allArraysubName = allListsubName.toArray(allArraysubName);
                 allListsubImage.add(objAllBean.getRecipeImage());
                 allArraysubImage = allListsubImage.toArray(allArraysubImage);
              allListrecp.add(objAllBean.getRecipeDisName());
                 allArrayrecp = allListrecp.toArray(allArrayrecp);
                // Index j is in range because the name array was just regrown to j + 1 entries.
                Log.e("Name", allArraysubName[j]);

    	}
         
    }

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		// Inflate the menu; this adds items to the action bar if it is present.
		getSupportMenuInflater().inflate(R.menu.menu_search, menu);

		final SearchView searchView = (SearchView) menu.findItem(R.id.search)
				.getActionView();

		final MenuItem searchMenuItem = menu.findItem(R.id.search);

		// When the search box loses focus, the action view collapses and its query text is
		// emptied.
		searchView
				.setOnQueryTextFocusChangeListener(new View.OnFocusChangeListener() {

					@Override
					public void onFocusChange(View v, boolean hasFocus) {
						if (!hasFocus) {
							searchMenuItem.collapseActionView();
							searchView.setQuery("", false);
						}
					}
				});

		searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

			@Override
			public boolean onQueryTextSubmit(String query) {

				// Submitting is consumed without action; the list is already filtered as each
				// character is typed.
				return true;
			}

		

			@Override
			public boolean onQueryTextChange(String newText) {
				// Matching is by prefix, ignoring case: typing "ma" keeps a name "Mango" since 2 ≤
				// 5 and "Ma" equals "ma" ignoring case, a name shorter than the text is skipped,
				// and an empty text matches every entry, restoring the whole snapshot.
				textlength = newText.length();
	              // allData is emptied and refilled from the arrays on every change, so both
	              // narrowing and widening the text work.
	              allData.clear();
	              // keep favourites whose name starts with the typed text
	              for (int i = 0; i < allArrayrecp.length; i++) {

					if ((textlength <= allArrayrecp[i].length())) {
						
						if (newText.equalsIgnoreCase(
								(String) allArrayrecp[i].subSequence(0, textlength))) {

							Pojo objItem = new Pojo();

							objItem.setRecipelistId(allArraysubId[i]);
							objItem.setRecipename(allArraysubName[i]);
							objItem.setRecipeImage(allArraysubImage[i]);
							objItem.setRecipeDisName(allArrayrecp[i]);

							allData.add(objItem);
						}
					}
				}
	            favo_adapter = new Favourite_Adapter(
						Favourite_Activity.this,
						R.layout.favourite_item, 
						allData);

				grid_fav.setAdapter(favo_adapter);
				return false;
			}
		});
		
		
		return super.onCreateOptionsMenu(menu);
	}
	
	@Override
	public boolean onOptionsItemSelected(
			com.actionbarsherlock.view.MenuItem menuItem) {

		switch (menuItem.getItemId()) {
		// The action-bar home button enabled in onCreate acts as back.
		case android.R.id.home:
			onBackPressed();
			return true;

		default:
			break;
		}

		return super.onOptionsItemSelected(menuItem);
	}
	

}
