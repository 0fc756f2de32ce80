package unnamed;

import java.util.Map;

/**
 * Колбек, получающий контекст и строковые параметры.
 * 
 * @param <ContextT> Тип контекста.
 */
public interface ContextParamsCallback<ContextT>
{
	/**
	 * @param context Контекст.
	 * @param params Ассоциативная карта строковых параметров.
	 */
	void accept(ContextT context, Map<String, String> params);
}
