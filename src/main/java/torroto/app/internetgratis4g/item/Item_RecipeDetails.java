/*
 * Carries the fields of one fetched entry as strings, filled by setters from a JSON object and
 * read back by the details screen. The direction text is HTML that the screen loads into a WebView
 * and also turns into share text, while the ingredient text is shown as plain text; the name,
 * image URL and id also seed a favourite row.
 */
package torroto.app.internetgratis4g.item;

public class Item_RecipeDetails {
	
	private String RecipeDestId;
	private String RecipeDesName;
	private String RecipeDesImageUrl;
	private String RecipeDestTime;
	private String RecipeDestIngredient;
	private String RecipeDestDirection;

	

	public String getRecipeDestId() {
		return RecipeDestId;
	}

	public void setRecipeDestId(String recipedestid) {
		RecipeDestId = recipedestid;
	}

	public String getRecipeDesName() {
		return RecipeDesName;
	}

	public void setRecipeDesName(String recipedesname) {
		RecipeDesName = recipedesname;
	}

	public String getRecipeDesImageUrl() {
		return RecipeDesImageUrl;
	}

	public void setRecipeDesImageUrl(String recipedesimageurl) {
		RecipeDesImageUrl = recipedesimageurl;
	}

	public String getRecipeDestTime() {
		return RecipeDestTime;
	}

	public void setRecipeDestTime(String recipedesttime) {
		RecipeDestTime = recipedesttime;
	}

	public String getRecipeDestIngredient() {
		return RecipeDestIngredient;
	}

	public void setRecipeDestIngredient(String recipedestingredient) {
		RecipeDestIngredient = recipedestingredient;
	}

	public String getRecipeDestDirection() {
		return RecipeDestDirection;
	}

	public void setRecipeDestDirection(String recipedestdirection) {
		RecipeDestDirection = recipedestdirection;
	}

 
}
