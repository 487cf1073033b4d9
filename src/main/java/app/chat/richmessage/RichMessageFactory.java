/*
 * Creates the three rich-message requests, pulling session key and affinity from SessionInfo so
 * callers supply only the chosen action; FooterMenuRichMessage and MenuRichMessage have
 * package-private constructors, so code outside this package builds them through here.
 */
package app.chat.richmessage;

import session.SessionInfo;

public class RichMessageFactory {

    public ButtonRichMessage createButtonRichMessage(int actionIndex, String actionValue, SessionInfo sessionInfo) {
        return new ButtonRichMessage(actionIndex, actionValue, sessionInfo.getSessionKey(), sessionInfo.getAffinity());
    }

    public FooterMenuRichMessage createFooterMenuRichMessage(int actionIndex, String actionValue, String dialogId, SessionInfo sessionInfo) {
        return new FooterMenuRichMessage(actionIndex, actionValue, dialogId, sessionInfo.getSessionKey(), sessionInfo.getAffinity());
    }

    public MenuRichMessage createMenuRichMessage(int actionIndex, String actionValue, SessionInfo sessionInfo) {
        return new MenuRichMessage(actionIndex, actionValue, sessionInfo.getSessionKey(), sessionInfo.getAffinity());
    }
}
