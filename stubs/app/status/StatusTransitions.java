package app.status;

/**
 * Stand-in for Play asset delivery's status rules, over AssetPackStatus codes: a pack that has
 * completed (4), failed (5) or been canceled (6) keeps its status; any other may change.
 */
public final class StatusTransitions {
    public static boolean canTransition(int from, int to) {
        return from != to && from != 4 && from != 5 && from != 6;
    }
}
