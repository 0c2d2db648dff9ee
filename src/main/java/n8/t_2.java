/*
 * The options of a telemetry logging client: the name of the API it logs for.
 */
package n8;

public final class t_2 {
    public final String api;

    public t_2(String api) {
        this.api = api;
    }
}
