package upgrade;

/** Stand-in for Bugly's strategy manager: the strategy last received from the upgrade server (none: the stand-in fetches none). */
public final class StrategyManager {

    private static volatile Strategy strategy;

    private StrategyManager() {
    }

    public static Strategy getStrategy() {
        return strategy;
    }

    public static final class Strategy {
        public boolean forceUpdate;
    }
}
