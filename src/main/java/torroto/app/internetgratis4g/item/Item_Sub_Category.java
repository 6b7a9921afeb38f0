/*
 * Plain mutable record for one sub-category: string id, name, image URL and title, each exposed
 * through one getter and setter pair. Nothing is validated, so each field stays null until set and
 * keeps whatever string is passed.
 */
package torroto.app.internetgratis4g.item;

public class Item_Sub_Category {

	
	private String SubCategoryId;
	private String SubCategoryName;
	private String SubCategoryImageUrl;
	private String SubCategoryTitle;
	
	public Item_Sub_Category() {
	}

	public String getSubCategoryId() {
		return SubCategoryId;
	}

	public void setSubCategoryId(String subcategoryid) {
		SubCategoryId = subcategoryid;
	}

	public String getSubCategoryName() {
		return SubCategoryName;
	}

	public void setSubCategoryName(String subcategoryname) {
		SubCategoryName = subcategoryname;
	}

	public String getSubCategoryImageUrl() {
		return SubCategoryImageUrl;
	}

	public void setSubCategoryImageUrl(String subcategoryimageurl) {
		SubCategoryImageUrl = subcategoryimageurl;
	}

	public String getSubCategoryTitle() {
		return SubCategoryTitle;
	}

	public void setSubCategoryTitle(String subcategorytitle) {
		SubCategoryTitle = subcategorytitle;
	}
	
	
}
