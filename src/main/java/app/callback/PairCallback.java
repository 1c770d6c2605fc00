package app.callback;

public interface PairCallback {
    /**
     * Both take type before fileName; swapping the two Strings still compiles.
     */
    void showPairResult(String type, String fileName);
    void showPairError(String type, String fileName);
}
