package app.ui.base;

/**
 * Base of the services a presenter's createModel() returns; each subclass builds its Retrofit
 * interface in its constructor.
 */
public class BaseModel {
}
