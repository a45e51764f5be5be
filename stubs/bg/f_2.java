// Stand-in for Vungle's log manager (not served): only handed to the send-logs job.
package bg;

public class f_2 {
}
