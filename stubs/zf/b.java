// Stand-in for Vungle's ad analytics (not served): only handed to the analytics job.
package zf;

public class b implements a_2 {
}
