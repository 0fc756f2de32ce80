package unnamed;

/** A push message as shown in the messages list and stored as JSON. */
public class FcmMessage {
    public int flag;
    public String messageId;
    public String sentTime;
    public String category;
    public String type;
    public String thumbUrl;
    public String imageUrl;
    public String message;
    public String videoUrl;
    public String videoFrameUrl;

    public String describe() {
        return "FcmMessage{id=" + messageId + ", sentTime=" + sentTime + ", category=" + category + ", type=" + type
                + ", message=" + message + ", imageUrl=" + imageUrl + ", videoUrl=" + videoUrl + "}";
    }
}
