/*
 * The parameters a container definition is called with (Koin's ParametersHolder).
 */
package bi;

import org.koin.core.parameter.ParametersHolder;

public final class a_2 {
    public final ParametersHolder parameters;

    public a_2(ParametersHolder parameters) {
        this.parameters = parameters;
    }
}
