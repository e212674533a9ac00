{"bpl_news":[
{"news_pic":"http://127.0.0.1:8089/story1.png","news_title":"Gladiators open with a win","news_details":"Dhaka Gladiators beat Chittagong Kings by 6 wickets at Mirpur."},
{"news_pic":"http://127.0.0.1:8089/story2.png","news_title":"Royals hold on in Sylhet","news_details":"Sylhet Royals defended 151 against Rangpur Riders."},
{"news_pic":"http://127.0.0.1:8089/story3.png","news_title":"Burners name their eleven","news_details":"Barisal Burners bring in two new bowlers for the next match."}
]}
