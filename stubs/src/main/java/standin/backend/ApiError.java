// Stand-in for the app's backend: a refused request; its message becomes the envelope's msg.
package standin.backend;

final class ApiError extends Exception {
    ApiError(String message) {
        super(message);
    }
}
