/*
 * The method name selects the action; the returned object is the result.
 */
package com.tencent.qcloud.tuicore.interfaces;

import java.util.Map;

/**
 * A service reached by name through TUICore.callService.
 */
public interface ITUIService {
    Object onCall(String method, Map<String, Object> param);
}
