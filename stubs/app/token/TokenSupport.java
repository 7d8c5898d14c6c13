package app.token;

/**
 * Stand-in for the closed SDK's token support that app/token/TokenWrapper calls: it parses a token from
 * its text, and numbers tokens (token i is the one whose text is i).
 */
public final class TokenSupport {

    private static final TokenSupport INSTANCE = new TokenSupport();

    private TokenSupport() {
    }

    public static TokenSupport instance() {
        return INSTANCE;
    }

    public UserDao.RequestType parse(String text) {
        return new UserDao.RequestType(text);
    }

    public Tokens tokens() {
        return new Tokens();
    }

    public static final class Tokens {

        public TokenWrapper tokenAt(int index) {
            return new TokenWrapper(String.valueOf(index));
        }
    }
}
