package torroto.app.internetgratis4g.favorite;

/**
 * The Class Pojo is a Java Bean/POJO class.
 */
public class Pojo {

	/** The id. */
	private int id;

	/** The Recipename. */
	private String Recipename;

	/** The Recipe dis name. */
	private String RecipeDisName;
	
	/** The Recipe image. */
	private String RecipeImage;

	/** The Recipelist id. */
	private String RecipelistId;
	
	/**
	 * Filled field by field from a database row; until then the strings are null and id is 0.
	 */
	public Pojo() {}

	/**
	 * Instantiates a new pojo.
	 *
	 * @param recipeid the recipeid
	 */
	public Pojo(String recipeid) {
		
	// Sets only the list id, which is all RemoveFav needs to match rows.
	RecipelistId=recipeid;
	}

	/**
	 * id stays 0 here; the database assigns the real value on insert, and AddtoFavorite does not
	 * copy it back.
	 */
	public Pojo(String recipedisname,String recipeimage,String recipelistid,String recipename) {
		this.RecipeDisName = recipedisname;
		this.RecipeImage = recipeimage;
		this.RecipelistId = recipelistid;
		this.Recipename=recipename;
	}

	/**
	 * Gets the id.
	 * 
	 * @return the id
	 */
	public int getId() {
		return id;
	}

	/**
	 * Sets the id.
	 * 
	 * @param id
	 *            the new id
	 */
	public void setId(int id) {
		this.id = id;
	}

	/**
	 * Gets the recipe dis name.
	 *
	 * @return the recipe dis name
	 */
	public String getRecipeDisName() {
		return RecipeDisName;
	}

	/**
	 * Sets the recipe dis name.
	 *
	 * @param recipedisname the new recipe dis name
	 */
	public void setRecipeDisName(String recipedisname) {
		this.RecipeDisName = recipedisname;
	}
	
	/**
	 * Gets the recipe image.
	 *
	 * @return the recipe image
	 */
	public String getRecipeImage() {
		return RecipeImage;
	}

	/**
	 * Sets the recipe image.
	 *
	 * @param recipeimage the new recipe image
	 */
	public void setRecipeImage(String recipeimage) {
		this.RecipeImage = recipeimage;
	}	

	/**
	 * Gets the recipelist id.
	 *
	 * @return the recipelist id
	 */
	public String getRecipelistId() {
		return RecipelistId;
	}

	/**
	 * Sets the recipelist id.
	 *
	 * @param recipelistid the new recipelist id
	 */
	public void setRecipelistId(String recipelistid) {
		this.RecipelistId = recipelistid;
	}

	/**
	 * Gets the recipename.
	 *
	 * @return the recipename
	 */
	public String getRecipename() {
		return Recipename;
	}

	/**
	 * Sets the recipename.
	 *
	 * @param recipename the new recipename
	 */
	public void setRecipename(String recipename) {
		this.Recipename = recipename;
	}
}
