package neo.group.fappybird;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
