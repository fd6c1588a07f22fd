/*
 * Holds an ID, a title and a subtitle that are set once in the constructor and read through
 * getters; there are no setters.
 */
package galsavio.scary_ghost_in_pictures;

public class ItemInfo {

	private int id;
	private String title;
	private String subtitle;

	public ItemInfo(int id,String title, String subtitle) {
		this.id=id;
		this.title = title;
		this.subtitle = subtitle;
	}

	public String getTitle() {
		return title;
	}

	public String getSubtitle() {
		return subtitle;
	}

	public int getId() {
		return id ;
	}

}
