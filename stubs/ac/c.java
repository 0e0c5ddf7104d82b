// Stand-in for the download library's download model
package ac;

public interface c {
}
