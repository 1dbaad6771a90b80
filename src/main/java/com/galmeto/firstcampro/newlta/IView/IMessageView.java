package com.galmeto.firstcampro.newlta.IView;

import com.galmeto.firstcampro.newlta.base.IBaseView;
import com.galmeto.firstcampro.newlta.vo.MessageDTO;
import com.galmeto.firstcampro.newlta.vo.TypeVo;

import java.util.List;

/**
 * A page of messages, the message types, and that messages were deleted.
 */
public interface IMessageView extends IBaseView {
    void getMessages(MessageDTO messageDTO);

    void getTypes(List<TypeVo> types);

    void deleteSuccess();
}
