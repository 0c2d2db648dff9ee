/*
 * Decodes a list whose element 0 is an id and element 1 is an Integer status code into a
 * PluginResult. The status is the ResultStatus whose getRaw equals the code; it stays null when
 * the code is null or matches no constant.
 */
package app.codec;

import app.codec2.PluginResult;
import app.codec2.ResultStatus;
import java.util.List;

public abstract class PluginResultDecoder {
  public static PluginResult decode(List list) {
    Object first = list.get(0);
    // The id may arrive as Integer or Long; an Integer such as 3 is widened to 3L, and a null id
    // passes through the Long cast as null.
    Long id = first instanceof Integer ? Long.valueOf(((Number) first).intValue()) : (Long) first;
    Number rawStatus = (Integer) list.get(1);
    ResultStatus status = null;
    if(rawStatus != null) {
      int raw = rawStatus.intValue();
      ResultStatus[] statuses = ResultStatus.values();
      for(int index = 0; index < statuses.length; index++) {
        ResultStatus candidate = statuses[index];
        if(candidate.getRaw() == raw) {
          status = candidate;
          break;
        }
      }
    }

    return new PluginResult(id, status);
  }
}
