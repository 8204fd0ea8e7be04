package app.ui.tag;

/**
 * One tag of a TagView: its title and how it is drawn. A 0 colour or resource means the TagView's
 * default; textColor wins over color when both are set.
 */
public class SearchTag {
    public String title;
    public int textColor;
    public int backgroundRes;
    public int color;
    public int iconRes;

    public SearchTag(String title) {
        this.title = title;
    }

    public SearchTag(String title, int textColor, int backgroundRes) {
        this.title = title;
        this.textColor = textColor;
        this.backgroundRes = backgroundRes;
    }

    public String getTitle() {
        return title;
    }
}
