/*
 * Stand-in for the channel's game SDK (a sign-in and billing service): the game's parameters for init.
 */
package cn.gundam.sdk.shell.open;

public class ParamInfo {

    private int mGameId;
    private boolean mEnablePayHistory;
    private boolean mEnableUserChange;
    private UCOrientation mOrientation;

    public int getGameId() {
        return mGameId;
    }

    public void setGameId(int gameId) {
        mGameId = gameId;
    }

    public void setEnablePayHistory(boolean enable) {
        mEnablePayHistory = enable;
    }

    public void setEnableUserChange(boolean enable) {
        mEnableUserChange = enable;
    }

    public void setOrientation(UCOrientation orientation) {
        mOrientation = orientation;
    }

    @Override
    public String toString() {
        return "ParamInfo{gameId=" + mGameId + ", enablePayHistory=" + mEnablePayHistory
                + ", enableUserChange=" + mEnableUserChange + ", orientation=" + mOrientation + "}";
    }
}
