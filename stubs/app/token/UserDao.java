package app.token;

/**
 * Stand-in for the closed SDK's token value that app/token/TokenWrapper wraps (named UserDao.RequestType
 * there): a token is its text.
 */
public final class UserDao {

    private UserDao() {
    }

    public static final class RequestType {

        private final String text;

        RequestType(String text) {
            this.text = text;
        }

        public String getText() {
            return text;
        }
    }
}
