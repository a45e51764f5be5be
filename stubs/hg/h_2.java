// Stand-in for Vungle's persistence repository (not served): only handed to the jobs.
package hg;

public class h_2 {
}
