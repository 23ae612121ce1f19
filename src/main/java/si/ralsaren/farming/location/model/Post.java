package si.ralsaren.farming.location.model;

/** Class that holds information about the post */
public class Post {

    private String acName;
    private String acPost;

    /** Holds singleton instance of this class */
    private volatile static Post staticInstance = null;

    /** Returns singleton instance of this class. Double check lock is used in this method */
    public static Post getInstance(){
        // Double check pattern
        if(staticInstance == null){
            // Same double checked locking as Country; the instance starts with null name and post.
            synchronized (si.ralsaren.farming.location.model.Post.class){
                if(staticInstance == null){
                    staticInstance = new Post();
                }
            }
        }
        return staticInstance;
    }

    public String getAcName() {
        return acName;
    }

    public String getAcPost() {
        return acPost;
    }

    public void setAcName(String acName) {
        this.acName = acName;
    }

    public String getAcPostWithoutPrefix() {
        // Drops everything up to the first dash, e.g. "SI-1000" gives "1000". acPost must be
        // non-null here, or this throws.
        if(acPost.contains("-")){
            return acPost.substring(acPost.indexOf("-") + 1);
        }
        return acPost;
    }

    @Override
    public String toString() {
        return this.acName + " (" + this.acPost + ")";
    }
}
