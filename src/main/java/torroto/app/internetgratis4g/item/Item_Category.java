/*
 * Holds one category as a plain mutable record: an int id that stays 0 until setCategoryId is
 * called, a name and an image URL, whose accessors are spelled getImageurl and setImageurl.
 */
package torroto.app.internetgratis4g.item;

public class Item_Category {

	private int CategoryId;
	private String CategoryName;
	private String ImageUrl;
	
	public Item_Category() {
	}



	public String getCategoryName() {
		return CategoryName;
	}



	public void setCategoryName(String categoryname) {
		CategoryName = categoryname;
	}



	public int getCategoryId() {
		return CategoryId;
	}



	public void setCategoryId(int categoryid) {
		CategoryId = categoryid;
	}



	public String getImageurl() {
		return ImageUrl;
	}



	public void setImageurl(String imageurl) {
		ImageUrl = imageurl;
	}

	
}
