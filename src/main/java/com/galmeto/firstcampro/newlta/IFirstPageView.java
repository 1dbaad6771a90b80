/*
 * Callbacks through which a presenter hands the first page a new message count, the client data
 * and confirmation that an alarm was cancelled.
 */
package com.galmeto.firstcampro.newlta;

import com.galmeto.firstcampro.newlta.base.IBaseView;
import com.galmeto.firstcampro.newlta.vo.ClientDto;

public interface IFirstPageView extends IBaseView {

        void getNewMessageCount(int info);
        void getClients(ClientDto info);
        void cancelAlarmSuccess();
}
