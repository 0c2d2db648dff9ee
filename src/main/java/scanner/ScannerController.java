/*
 * The scanner's controller; pendingResult is the analyze call still waiting for its answer.
 */
package scanner;

import results.ResultSubscriber;

public final class ScannerController {
    public ResultSubscriber pendingResult;
}
