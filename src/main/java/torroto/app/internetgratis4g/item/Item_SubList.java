/*
 * Plain mutable record for one list entry: string id, name, image URL and a sub-category title,
 * each set and read through a matching accessor pair. Every field starts null until its setter is
 * called, and no accessor checks or changes its value.
 */
package torroto.app.internetgratis4g.item;

public class Item_SubList {

	private String RecipeListId;
	private String RecipeListName;
	private String RecipeListImageUrl;
	private String RecipeListSubCategoryTitle;
	public Item_SubList() {
	}

	public String getRecipeListId() {
		return RecipeListId;
	}

	public void setRecipeListId(String recipelistid) {
		RecipeListId = recipelistid;
	}

	public String getRecipeListName() {
		return RecipeListName;
	}

	public void setRecipeListName(String recipelistname) {
		RecipeListName = recipelistname;
	}

	public String getRecipeListImageUrl() {
		return RecipeListImageUrl;
	}

	public void setRecipeListImageUrl(String recipelistimageurl) {
		RecipeListImageUrl = recipelistimageurl;
	}

	public String getRecipeListSubCategoryTitle() {
		return RecipeListSubCategoryTitle;
	}

	public void setRecipeListSubCategoryTitle(String recipelistsubcategorytitle) {
		RecipeListSubCategoryTitle = recipelistsubcategorytitle;
	}
}
