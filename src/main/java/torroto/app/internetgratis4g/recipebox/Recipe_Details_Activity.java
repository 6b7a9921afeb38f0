/*
 * Shows one entry fetched by the id in Constantes.RECIPELIST_ID: title, ingredient text and HTML
 * directions, plus favourite and share buttons. onCreate only prepares the request queue and an
 * interstitial ad; the layout is built in onMain, which runs once the ad is closed or fails to
 * load. onMain calls DevolverMetodo, whose Volley response fills arrayOfRecipeDetails and then
 * calls setAdapterToListview. That method populates the views and the Recipe fields that the
 * favourite and share buttons read, so those buttons do nothing until the response arrives.
 */
package torroto.app.internetgratis4g.recipebox;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import torroto.app.internetgratis4g.R;
import torroto.app.internetgratis4g.Volley.VolleyS;
import torroto.app.internetgratis4g.favorite.DatabaseHandler;
import torroto.app.internetgratis4g.favorite.Pojo;
import torroto.app.internetgratis4g.imageloader.ImageLoader;
import torroto.app.internetgratis4g.item.Item_RecipeDetails;
import torroto.app.internetgratis4g.util.AlertDialogManager;
import torroto.app.internetgratis4g.util.Constantes;
import torroto.app.internetgratis4g.util.Internet;
import torroto.app.internetgratis4g.util.WebAppInterface;

public class Recipe_Details_Activity extends Activity {

	ImageView backicon;
	ImageView imgfavourite;
	ImageView imgshare;

	WebView txtdirection;
	TextView txtingredient;
	TextView txtrecipetitle;
	ImageView imgrecipe;

	private Item_RecipeDetails objRecipeDetailBean;
	ArrayList<Item_RecipeDetails> arrayOfRecipeDetails;

	String html;
	/**
	 * Filled by setAdapterToListview from the first fetched entry and used as the favourite row's
	 * values; null until a response arrives.
	 */
	String Recipedis_Name;
	String Recipe_Image;
	String Recipelist_Id;
	String Recipe_Name;
	/**
	 * Raw HTML directions of the last entry in the response; also tells the share button whether
	 * data has arrived.
	 */
	String TextoHtml;

	public ImageLoader imageLoader;

	protected RequestQueue requestCola;
	private VolleyS volley;
	AlertDialogManager alert = new AlertDialogManager();
	private AdView mAdView;

	public DatabaseHandler db;
	private InterstitialAd interstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Window features must be requested before any content view is set, so this precedes
		// super.onCreate and the later setContentView in onMain.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		super.onCreate(savedInstanceState);

		volley = VolleyS.getInstance(Recipe_Details_Activity.this);
		requestCola = volley.getmRequestQueue();

		
		interstitialAd = new InterstitialAd(Recipe_Details_Activity.this);
		interstitialAd.setAdUnitId(getResources().getString(
				R.string.admob_publisher_interstitial_id));

		AdRequest adRequest = new AdRequest.Builder().build();

		interstitialAd.loadAd(adRequest);

		// the screen content is built only after the interstitial is closed or fails to load
		interstitialAd.setAdListener(new AdListener() {

			@Override
			public void onAdLoaded() {
				// A loaded ad is shown at once; onMain then waits for onAdClosed.
				displayInterstitial();
			}

			@Override
			public void onAdFailedToLoad(int error) {
				onMain();

			}

			@Override
			public void onAdClosed() {

				onMain();

			}
		});

	}

	public void displayInterstitial() {
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
		}
	}

	public void onMain() {
		try {
			
		
			// The content view is set here rather than in onCreate, so every view lookup below
			// depends on onMain having run.
			setContentView(R.layout.recipe_details);  
			mAdView = (AdView) findViewById(R.id.adView);
			mAdView.loadAd(new AdRequest.Builder().build());

			db = new DatabaseHandler(Recipe_Details_Activity.this
					.getApplicationContext());

			backicon = (ImageView) findViewById(R.id.img_back);
			imgfavourite = (ImageView) findViewById(R.id.img_recipefavo);
			imgshare = (ImageView) findViewById(R.id.img_share);
			imageLoader = new ImageLoader(getApplicationContext());

			TextView ingredients_text = (TextView) findViewById(R.id.ingredients);
			TextView directions_text = (TextView) findViewById(R.id.directions);

			txtingredient = (TextView) findViewById(R.id.ingredientList);

			txtdirection = (WebView) findViewById(R.id.directionList);

			// Exposes WebAppInterface to page scripts under the name Android; it only takes effect
			// because JavaScript is enabled on the next line.
			txtdirection.addJavascriptInterface(new WebAppInterface(this),
					"Android");

			txtdirection.getSettings().setJavaScriptEnabled(true);  

			txtrecipetitle = (TextView) findViewById(R.id.recipe_title);

			arrayOfRecipeDetails = new ArrayList<Item_RecipeDetails>();
			
			// Starts the asynchronous fetch; the views below are wired before any data is present.
			DevolverMetodo();

			// The initial heart uses the id from Constantes because Recipelist_Id stays null until
			// the response arrives; with no saved row the outline icon is used, and with a
			// matching row the filled one.
			List<Pojo> pojolist = db.getFavRow(Constantes.RECIPELIST_ID);
			if (pojolist.size() == 0) {
				imgfavourite.setImageResource(R.mipmap.corazoncontorno);
			} else {
				if (pojolist.get(0).getRecipelistId()
						.equals(Constantes.RECIPELIST_ID)) {
					imgfavourite.setImageResource(R.mipmap.corazonrelleno);
				}
			}

			backicon.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {
					onBackPressed();
				}
			});

			imgfavourite.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {
					// Toggles the favourite: no saved row for this id means add it and fill the
					// heart, while a matching row means remove it and show the outline.
					if (Recipelist_Id == null) // no method loaded yet
						return;
					List<Pojo> pojolist = db.getFavRow(Recipelist_Id);
					if (pojolist.size() == 0) {
						Toast.makeText(getApplicationContext(),
								"agregado a Favoritos",
								Toast.LENGTH_SHORT).show();
						// The row stores the displayed title, image URL, id and the fixed text
						// "recipe_name" in the last slot.
						db.AddtoFavorite(new Pojo(Recipedis_Name, Recipe_Image,
								Recipelist_Id, Recipe_Name));

						imgfavourite
								.setImageResource(R.mipmap.corazonrelleno);

					} else {
						if (pojolist.get(0).getRecipelistId()
								.equals(Recipelist_Id)) {
							db.RemoveFav(new Pojo(Recipelist_Id));
							Toast.makeText(
									getApplicationContext(),
									"Eliminado de Favoritos",
									Toast.LENGTH_SHORT).show();
							imgfavourite
									.setImageResource(R.mipmap.corazoncontorno);
						}
					}
				}
			});

			imgshare.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// Builds share text from the shown title and ingredients; Html.fromHtml turns
					// the directions HTML into styled text, and concatenation keeps only its
					// characters, so tags do not appear.
					if (TextoHtml == null) // no method loaded yet
						return;
					Intent sendIntent = new Intent();
					sendIntent.setAction(Intent.ACTION_SEND);
					sendIntent
							.putExtra(
									Intent.EXTRA_TEXT,
									("Metodo internet gratis: \n"
											+ "Titulo: "
											+ txtrecipetitle.getText()
													.toString() + "\n\n"
											+ "Requisitos:" + "\n"
											+ txtingredient.getText()
													.toString() + "\n\n"
											+ "Instrucciones:" + "\n"
											+ (Html.fromHtml(TextoHtml) + "\n"
											+ "Descarga desde: " + (Html
												.fromHtml("https://play.google.com/store/apps/details?id=torroto.app.internetgratis4g")))));
					sendIntent.setType("text/plain");
					startActivity(sendIntent);
				}
			});

		} catch (Exception e) {
			Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
		}
	}

	private void DevolverMetodo() {
		Internet conexion = new Internet(Recipe_Details_Activity.this);
		// Without a connection nothing is requested and no dialog is shown, so the screen stays
		// empty.
		if (conexion.Check()) {

		final ProgressDialog pDialog = new ProgressDialog(	Recipe_Details_Activity.this );
		pDialog.setMessage("Procesando...");
		// The user cannot dismiss the dialog; it is closed in the finally block on success or in
		// the error listener.
		pDialog.setCancelable(false);
		pDialog.show();

		String url = "http://www.app-backend.example/web_4ginternet/api.php?get_recipe_desc="
				+ Constantes.RECIPELIST_ID;

		JsonObjectRequest request = new JsonObjectRequest(url, null ,
				new Response.Listener<JSONObject>() {
					@Override
					public void onResponse(JSONObject response) {
					try {
						
					JSONArray objRecetaSubArray = null;

					try {

						objRecetaSubArray = response.getJSONArray("recipe");

						// Every entry is parsed, but only the first is displayed, while TextoHtml
						// keeps the last entry's directions.
						for (int i = 0; i < objRecetaSubArray.length(); i++) {

							JSONObject objJson = objRecetaSubArray
									.getJSONObject(i);

							Item_RecipeDetails objItem = new Item_RecipeDetails();

							objItem.setRecipeDestId(objJson
									.getString("recipe_id"));
							objItem.setRecipeDesName(objJson
									.getString("recipe_name"));
							objItem.setRecipeDesImageUrl(objJson
									.getString("recipe_image"));
							objItem.setRecipeDestTime(objJson
									.getString("recipe_time"));
							objItem.setRecipeDestIngredient(objJson
									.getString("recipe_ingredients"));
							objItem.setRecipeDestDirection(objJson
									.getString("recipe_direction"));
							TextoHtml=objJson.getString("recipe_direction");

							arrayOfRecipeDetails.add(objItem);
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}

					setAdapterToListview();

					
					} catch (Exception e) {
						Toast.makeText(Recipe_Details_Activity.this,
								e.getMessage(), Toast.LENGTH_SHORT).show();
					} finally {
						if (pDialog != null && pDialog.isShowing()) {
							pDialog.dismiss();
						}
					}
				}
				},new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						Toast.makeText(Recipe_Details_Activity.this, volley.MsgErrorVoley(error), Toast.LENGTH_LONG).show();
						if (pDialog != null && pDialog.isShowing())
							pDialog.dismiss();
					}
				});
		addCola(request);
		}
	}

	public void addCola(Request request) {
		if (request != null) {
			// Tagging with the activity lets pending requests be matched by that tag.
			request.setTag(this);
			if (requestCola == null)
				requestCola = volley.getmRequestQueue();

			// Sets a 6000 ms first timeout, 2 retries and multiplier 1.0; Volley grows the timeout
			// by timeout times multiplier per retry, so attempts wait 6 s, 12 s and 24 s.
			request.setRetryPolicy(new DefaultRetryPolicy(6000, 2, 1.0f));
			requestCola.add(request);
		}
	}

	@SuppressLint("SetJavaScriptEnabled")
	public void setAdapterToListview() {
		// Only the first parsed entry fills the screen.
		objRecipeDetailBean = arrayOfRecipeDetails.get(0);

		html = "http://www.app-site.example/web_g/";

		final Activity activity = this;
		txtdirection.setWebChromeClient(new WebChromeClient() {
			public void onProgressChanged(WebView view, int progress) {
				// Activities and WebViews measure progress with different
				// scales.
				activity.setProgress(progress * 1000);
			}
		});
		txtdirection.setWebViewClient(new WebViewClient() {
			public void onReceivedError(WebView view, int errorCode,
					String description, String failingUrl) {
				Toast.makeText(activity, "Oh no! " + description,
						Toast.LENGTH_SHORT).show();
			}
		});

		// Directions are HTML rendered in the WebView with an empty base URL; ingredients and
		// title are plain text.
		txtdirection.loadDataWithBaseURL("", objRecipeDetailBean
				.getRecipeDestDirection().toString(), "text/html", "UTF-8", "");

		txtingredient.setText(objRecipeDetailBean.getRecipeDestIngredient()
				.toString());

		txtrecipetitle
				.setText(objRecipeDetailBean.getRecipeDesName().toString());

		// The name is read back from the title view, so it equals the fetched name as a string.
		Recipedis_Name = txtrecipetitle.getText().toString();

		Recipe_Image = objRecipeDetailBean.getRecipeDesImageUrl().toString();
		Recipelist_Id = objRecipeDetailBean.getRecipeDestId().toString();
		
		Recipe_Name = "recipe_name";

		// Downloads started from the directions page are handed to another app through an
		// ACTION_VIEW intent for the URL.
		txtdirection.setDownloadListener(new DownloadListener() {
			public void onDownloadStart(String url, String userAgent,
					String contentDisposition, String mimetype,
					long contentLength) {
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);
				Toast.makeText(getApplicationContext(), "wait!!", Toast.LENGTH_SHORT).show();
			}
		});
	}

	public void showToast(String toast) {
		Toast.makeText(Recipe_Details_Activity.this, toast, Toast.LENGTH_LONG)
				.show();
	}

}
