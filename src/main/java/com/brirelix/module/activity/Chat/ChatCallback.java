package com.brirelix.module.activity.Chat;

import java.util.ArrayList;

/**
 * What ChatPresenter reports to the one-to-one chat screen.
 */
public interface ChatCallback {
    void onChatsLoaded(ArrayList<Chat> chatList);

    void onSuccess();

    void onNetConnectionError();
}
