package com.tordafen.lpcertfilter.config;

import com.tordafen.commons.utils.ValidationUtils;
import com.tordafen.lpcertfilter.config.entities.MessageType;
import com.tordafen.lpcertfilter.config.entities.MessagesBundlesType;
import com.tordafen.lpcertfilter.config.entities.MessagesType;

import java.util.List;

/**
 * <P>
 * Utility class for manipulating filter messages
 * </P>
 */
final class FilterMessageUtils
{
	/**
	 * Private constructor
	 */
	private FilterMessageUtils()
	{}
	
	/**
	 * A null or empty key gives "" without reading any bundle.
	 */
	static String retrieveDescription(String key, MessagesBundlesType messagesBundlesType)
	{
		String description = null;
		if (ValidationUtils.isStringNullOrEmpty(key))
			description = "";
		else
			description = findMessageById(key, messagesBundlesType);
		
		return description;
	}
	
	static String findMessageById(String id, MessagesBundlesType messagesBundlesType)
	{
		MessagesType messages = retrieveMessagesBundle(messagesBundlesType);
		return retrieveMessageInBundle(id, messages);
	}
	
	static MessagesType retrieveMessagesBundle(MessagesBundlesType messagesBundlesType)
	{
		// If user.language is unset the language is "", which then matches the default bundle
		// directly.
		String systemLanguage = System.getProperty("user.language", "");
		MessagesType messages = null;
		MessagesType defaultMessages = null;
		
		if (messagesBundlesType != null)
		{
			List<MessagesType> messagesList = messagesBundlesType.getMessages();
			
			for (int i = 0; i < messagesList.size(); i++)
			{
				MessagesType currentMessages = messagesList.get(i);
				
				// getLanguage() must not be null. If several bundles have an empty language, the
				// last one seen before a match becomes the default.
				if (currentMessages.getLanguage().isEmpty())
				{
					// We found the default language
					defaultMessages = currentMessages;
				}
				
				if (systemLanguage.equals(currentMessages.getLanguage()))
				{
					messages = currentMessages;
					break;
				}
			}
		}
		
		if (messages == null)
		{
			// If we didn't find the needed language, we take the default one
			if (defaultMessages == null)
				messages = new MessagesType(); // Empty bundle, to avoid a NullPointerException
			else
				messages = defaultMessages;
		}
		
		return messages;
	}
	
	static String retrieveMessageInBundle(String key, MessagesType messages)
	{
		String value = "";
		
		List<MessageType> messageList = messages.getMessage();
		for (int i = 0; i < messageList.size(); i++)
		{
			MessageType message = messageList.get(i);
			
			// The first message with the key wins. A found message with an empty value is treated
			// like a missing one and falls back to the key.
			if (message.getKey().equals(key))
			{
				value = message.getValue();
				break;
			}
		}
		
		if (value.isEmpty())
			// If no description, use the key rather than put an empty String
			value = key;
		
		return value;
	}
}
